package com.zenvitec.buzzad.benefit.core.models

/** The product of a shopping (CPS) ad: its price and, when it is on sale, the sale price. */
class Product(
    val price: Double,
    val discountedPrice: Double?,
)
