package com.dramedex.tf1.telrerex.data.model.elritro

import com.dramedex.tf1.telrerex.data.model.Midazo

/**
 * 티타임 리스트를 섹션 단위로 구분할때 각 섹션(섹션 이름과 해당 티타임 목록)을
 * 표시하는 모델
 **/

class GolfDetailMidaZoSection(
    val name: String,
    val item: List<Midazo>
) {
    /**
     * Holds the same list reference as item, not a copy.
     */
    val listOfItems: List<Midazo> = item

}
