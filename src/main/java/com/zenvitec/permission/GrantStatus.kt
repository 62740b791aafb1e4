package com.zenvitec.permission

public enum class GrantStatus {
    GRANTED,
    DENIED,
}
