package com.dramedex.tf1.telrerex.data.model

/** Heading row of a mixed list, such as the section title above the blog reviews. */
class Title(var title: String? = null, var count: Int = 0, var sort: String? = null)
