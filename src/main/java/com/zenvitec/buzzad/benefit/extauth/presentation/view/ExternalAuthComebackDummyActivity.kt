/*
 * An activity that sets its layout and then finishes within onCreate, so it closes as soon as it
 * is created.
 */
package com.zenvitec.buzzad.benefit.extauth.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.extauth.R

class ExternalAuthComebackDummyActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.buzz_extauth_comeback_dummy_activity)
		finish()
	}
}
