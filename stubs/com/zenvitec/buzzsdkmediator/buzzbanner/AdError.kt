// Stand-in for the banner ad mediation SDK (buzzsdkmediator): it hands on the banner SDK's error.
package com.zenvitec.buzzsdkmediator.buzzbanner

typealias AdError = com.zenvitec.buzzbanner.AdError
