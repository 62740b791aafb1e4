/*
 * Forwards to the view model's match userplan payinfo registration request.
 */
package com.telrerex.base

import com.dramedex.tf1.telrerex.base.CommonViewModel

internal fun RegistPayinfoRequester(model: CommonViewModel) {
    model.requestMatchUserplanRegistPayinfo()
}
