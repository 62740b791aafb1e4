/*
 * Builds a new RestfulApi instance on every read of restApi.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import com.dramedex.tf1.telrerex.data.soruce.http.RestfulApi

class Repository {
    val restApi: RestfulApi
        get() = RestfulApi()
}
