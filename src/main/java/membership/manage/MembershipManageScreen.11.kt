package membership.manage

import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.membership.MembershipManageData

object MembershipManageScreen {
    sealed class Card {
        data class Label(val text: String, val value: String) : Card()
        data class Money(
            val title: String,
            val description: String,
            val subText: String? = null
        ) : Card()

        /**
         * timestamp is 0L unless given, and badge is null unless given.
         */
        data class Method(
            val title: String,
            val image: String,
            val cardInfo: String,
            val name: String,
            val badge: String? = null,
            val timestamp: Long = 0L,
            val event: Event
        ) : Card()

        data class Ready(val message: String) : Card()
    }

    /**
     * Every subclass passes a fixed type tag ("M", "MM", "S" or "Empty"), so a summary row can be
     * told apart by this string as well as by its class.
     */
    sealed class Option(
        open val type: String,
        open val title: String,
        open val amount: Int,
    ) {
        data class Medium(
            override val title: String,
            override val amount: Int,
            val subtitle: String? = null,
            val event: Event
        ) : Option(
            type = "M",
            title = title,
            amount = amount,
        )

        /**
         * Same fields as Medium; only the type tag differs, "MM" instead of "M".
         */
        data class MediumMove(
            override val title: String,
            override val amount: Int,
            val subtitle: String? = null,
            val event: Event
        ) : Option(
            type = "MM",
            title = title,
            amount = amount,
        )

        /**
         * Small holds a count instead of an amount, so its amount is always 0.
         */
        data class Small(
            override val title: String,
            val count: Int
        ) : Option(type = "S", title = title, amount = 0)

        /**
         * A single shared instance with an empty title and zero amount.
         */
        object Empty : Option(type = "Empty", title = "", amount = 0)
    }

    /**
     * Every field has a default, so State() can be built before any data arrives: networking
     * starts true and hasData false.
     */
    data class State(
        val networking: Boolean = true,
        val hasData: Boolean = false,
        val error: String = "",
        val data: MembershipManageData = MembershipManageData(),
        val summaryTitle: String = "김골프님의\n그린타임 멤버십 현황",
        var summarySubtitle: String = "아직 이용하지 못한 혜택이 많아요!",
        val manageTopBtn: Boolean = false,
        val manageTopBtnText: String? = "동의하고 9,900원 미리 받기",
        val manageTopBtnSubText: String? = "*캐시를 지급받은 경우 다음 회차 멤버십 환불 불가",
        val manageTopBtnUrl: String? = null,
        val summaryTotalLabel: String = "김골프님이 받은 이번달 혜택",
        val summaryTotalAmount: Int = 1231234,
        val usedCount: Int = 0,
        val summaryList: List<Option> = listOf(
            Option.MediumMove(
                title = "멤버십 회원 전용 환급할인",
                amount = 10000,
                event = Event.Cancel
            ),
            Option.Medium(
                title = "청약 당첨 수수료 0회 면제!",
                amount = 0,
                event = Event.Cancel
            ),
            Option.Small(title = "오픈런, 잔여티 청약 무제한 이용", count = 23),
            Option.Empty,
            Option.Medium(
                title = "우천보험 무료 가입", amount = 312321,
                event = Event.Cancel
            )
        ),
        val benefitTitle: String = "멤버십 혜택",
        val benefitList: List<Benefit> = listOf(
            Benefit(
                title = "자동매칭 이용료 면제",
                subtitle = "귀찮은 골프예약을 손쉽게!",
                event = Event.Cancel
            )
        ),
        val eventListTitle: String = "멤버십 전용 이벤트",
        val eventList: List<MemberShipEvent> = listOf(MemberShipEvent(Banner())),
        val paymentTitle: String = "멤버십 가입내역",
        val paymentList: List<Card> = listOf(
            Card.Label("구독기간", "05.30 - 06.29"),
            Card.Money("카카오페이머니", "10,000원 자동충전"),
            Card.Money("카카오페이머니", ""),
            Card.Method(title = "결제 수단", image = "", cardInfo = "#0000ff", name = "삼성 마스타", event = Event.Cancel),
            Card.Method(title = "결제 수단", image = "", cardInfo = "#0000ff", name = "", event = Event.Cancel),
            Card.Ready("결제수단을 등록해야 멤버십 결제가 가능합니다."),
        ),
        val membershipHistory: MembershipManageData.MembershipHistory = MembershipManageData.MembershipHistory(),
        val isPaymentCanceled: Boolean = true,
        val canceledDateTime: String = "2023.06.29",
        val cancelLabel: String = "해지예정입니다.",
        val cancelAction: String = "혜택 계속 받기",
        val managePayCancelBtn: Boolean = false,
        val managePayCancelBtnInfo: MembershipManageData.ManagePayCancelBtnInfo = MembershipManageData.ManagePayCancelBtnInfo(),
        val membershipSetting: String = "멤버십 설정",
        val noticePopInfo: MembershipManageData.NoticePopInfo = MembershipManageData.NoticePopInfo(),
        val manageNoticeBanner: Banner? = null,
        val event: Event = Event.Cancel
    ) {
        data class Benefit(
            val image: String = "",
            val title: String = "",
            val subtitle: String = "",
            val event: Event = Event.Cancel
        )

        data class MemberShipEvent(
            val banner: Banner = Banner(),
            val event: Event = Event.Cancel
        )
    }

    /**
     * Cancel is the default event of every holder in this screen. EventLink may carry a null link.
     */
    sealed class Event {
        object Cancel : Event()
        object ManageLink : Event()
        data class EventLink(val link: String?) : Event()
        data class MoveToScreen(val route: String) : Event()
        data class Back(val route: String) : Event()
    }
}
