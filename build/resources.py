#!/usr/bin/env python3
"""Resource step (placeholder until the resource pipeline lands): makes the generated-sources dir."""
import os, sys
os.makedirs(os.path.join(sys.argv[1], 'generated-sources', 'r'), exist_ok=True)
