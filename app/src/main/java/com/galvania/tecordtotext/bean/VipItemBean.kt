package com.galvania.tecordtotext.bean

/** A VIP plan: price in yuan for so many days; vipType is the plan's code in the order (VIP13 = lifetime). */
class VipItemBean(
    var name: String = "",
    var old_price: Double = 0.0,
    var new_price: Double = 0.0,
    var day: Int = 0,
    var select: Boolean = false,
    var vipType: String = "",
    var subject: String = "",
    var body: String = "",
)
