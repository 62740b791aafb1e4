package com.dramedex.tf1.telrerex.data.model.cashback

/**
 * Only popTitle and cashbackEvtBanner have defaults, so every other field must be supplied when
 * this is constructed.
 */
data class CashbackBottomInfo(
    val popTitle: String? = null, //캐시백탭 타이틀
    val topGuideList: List<String>, //캐시백 타이틀 밑에 설명
    val totalCashToPay: Int,//지급완료
    val memberShipJoinYN: String,
    val totalCashBackCnt: Int,//환급남은 건수
    val roundInfoList: List<RoundInfo>,
    val topPayDP: String,//{!!CashbackBottomInfo.totalCashToPay}원 (지급완료)
    val buttomUrl: String,
    val cashBackGolfListUrl: String,
    var cashbackEvtBanner: CashbackEvtBanner = CashbackEvtBanner()
)
