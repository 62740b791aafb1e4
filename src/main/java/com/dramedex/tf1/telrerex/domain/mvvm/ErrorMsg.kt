/*
 * Pairs an optional error message with the Response it came with.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import com.telrerex.base.Response

data class ErrorMsg(var errorMsg: String?, var response: Response) {

}
