/*
 * Shows the terms screen by binding its TermViewModel to the layout at creation, and does nothing
 * on reconnect.
 */
package com.telrerex.view.drawer.setting

import android.os.Bundle
import app.databinding.TermActivityBinding
import app.notification.TermViewModel

class TermActivity: TermBaseActivity() {
    lateinit var vm: TermViewModel
    lateinit var binding: TermActivityBinding

    override fun reconnect() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
    }

    /**
     * Exceptions during binding setup are caught and dropped here, so onCreate completes even if
     * binding fails.
     */
    private fun performDataBinding() = try {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    } catch (se: Exception) {
    }
}
