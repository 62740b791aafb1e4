package com.telrerex.helper;

/**
 * Declares no members; it cannot be instantiated directly.
 */
public abstract class SpareHelper {
}
