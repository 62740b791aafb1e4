package com.zenvitec.buzzad.benefit.extauth.domain.model

/** An outside service the user can sign in with to collect its points (id "naverpay", ...). */
data class ExternalAuthProvider(val id: String, val pointName: String)
