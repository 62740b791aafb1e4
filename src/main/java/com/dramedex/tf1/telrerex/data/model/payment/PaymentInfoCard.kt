/*
 * Card display and identification values; every property defaults to an empty string, so an
 * instance can be built without arguments.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class PaymentInfoCard(var cardName : String = "",
                           var cardCorpName : String = "",
                           var bgColor : String = "",
                           var imageUrl : String = "",
                           var extCode : String = "",
                           var kardKey : String = "",
                           var cardBin : String = "")
