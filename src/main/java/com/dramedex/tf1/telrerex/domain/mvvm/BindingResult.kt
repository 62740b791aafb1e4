/*
 * Carries one binding event: its content, its kind and the id of the source view.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

class BindingResult() {
    var content: Any? = null
    var type: BindingEventType? = null
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    var viewId: Int? = 0

    constructor(content: Any, type: BindingEventType) : this() {
        this.content = content
        this.type = type
    }

    constructor(content: Any, type: BindingEventType, viewId: Int) : this() {
        this.content = content
        this.type = type
        this.viewId = viewId
    }
}
