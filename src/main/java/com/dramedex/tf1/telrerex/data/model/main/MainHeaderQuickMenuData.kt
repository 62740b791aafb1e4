package com.dramedex.tf1.telrerex.data.model.main

// quickMenu
data class MainHeaderQuickMenuData(
    var quickMenuRow1: ArrayList<QuickMenuContent> = ArrayList(0),
    var quickMenuRow2: ArrayList<QuickMenuContent> = ArrayList(0)
)
