/*
 * Implementers return a State from state(), which gives callers its checked and selected flags.
 */
package com.dramedex.tf1.telrerex.data.model

interface StateHas {

    fun state(): State
}
