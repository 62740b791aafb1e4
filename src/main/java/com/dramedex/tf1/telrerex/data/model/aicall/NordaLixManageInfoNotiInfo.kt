/*
 * Title and body text of a notice, both defaulting to empty strings.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

data class NordaLixManageInfoNotiInfo (
    var title: String = "",
    var content: String = ""
    )
