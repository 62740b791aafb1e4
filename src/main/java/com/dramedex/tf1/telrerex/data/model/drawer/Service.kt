/*
 * Groups four optional ServiceState entries, each null until set.
 */
package com.dramedex.tf1.telrerex.data.model.drawer

data class Service(
    var overseasTour: ServiceState? = null,
    var join: ServiceState? = null,
    var tour: ServiceState? = null,
    var summaryBioAuthStatus: ServiceState? = null
)
