/*
 * Holds a banner's title, message and image URL as mutable, non-null strings.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class CompetitionBanner(var title: String = ""
                        , var message: String = ""
                        , var imageUrl: String = "")
