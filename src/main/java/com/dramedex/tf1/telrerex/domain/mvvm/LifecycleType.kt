package com.dramedex.tf1.telrerex.domain.mvvm

/**
 * CREATE is declared, but the base activities only emit RESUME and PAUSE.
 */
enum class LifecycleType {
    CREATE, RESUME, PAUSE
}
