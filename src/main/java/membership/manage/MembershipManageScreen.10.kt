package membership.manage

import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.membership.MembershipManageData

class MembershipManageScreen {

    data class ManageState(
        val networking: Boolean = false,
        val hasData: Boolean = false,
        val error: String = "",
        val data: MembershipManageData = MembershipManageData(),

        val summaryTitle: String = "", // 멤버십 요약 타이틀
        var summarySubtitle: String = "", // 멤버십 요약 서브타이틀
        val manageTopBtn: Boolean = false,
        val manageTopBtnText: String? = null,
        val manageTopBtnSubText: String? = null,
        val manageTopBtnUrl: String? = null,
        val summaryTotalLabel: String = "",
        val summaryTotalAmount: Int = 0,
        val usedCount: Int = 0,
        val summaryList: List<Option> = emptyList(),
        val benefitTitle: String = "",
        val benefitList: List<Benefit> = emptyList(),
        val eventListTitle: String = "",
        val eventList: List<EventItem> = emptyList(),
        val paymentTitle: String = "",
        val paymentList: List<Card> = emptyList(),
        val membershipHistory: MembershipManageData.MembershipHistory = MembershipManageData.MembershipHistory(),
        val isPaymentCanceled: Boolean = false,
        val canceledDateTime: String = "",
        val cancelLabel: String = "",
        val cancelAction: String = "",
        val managePayCancelBtn: Boolean = false,
        val managePayCancelBtnInfo: MembershipManageData.ManagePayCancelBtnInfo = MembershipManageData.ManagePayCancelBtnInfo(),
        val membershipSetting: String = "",
        val noticePopInfo: MembershipManageData.NoticePopInfo = MembershipManageData.NoticePopInfo(),
        val manageNoticeBanner: Banner? = null,

        val event: Event = Event.Refresh,
    )

    sealed class Event {
        object Close : Event()
        object Back : Event()
        object Refresh : Event()

        data class DeepLink(val url: String) : Event()
        object Cancel : Event()

        data class moveBanner(val banner: Banner) : Event()

    }

    /**
     * Wraps the title in a complete HTML page for display in a web view.
     */
    fun makeHtmlTitle(title: String):String {
        val sb = StringBuilder()
        sb.append("<html>")
        sb.append("<head>")
        // Declares UTF-8 so non-ASCII titles, such as Korean text, decode correctly.
        sb.append("""<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>""")
        // The second font-family declaration overrides the first, so body text uses spoqa_medium;
        // spoqa_bold applies only where the title markup names it. Both fonts load from
        // android_asset file URLs, so this page must be rendered where those URLs resolve.
        sb.append("""<style>@font-face {font-family: 'spoqa_bold';src: url('file:///android_asset/font/spoqa_bold.ttf');}@font-face {font-family: 'spoqa_medium';src: url('file:///android_asset/font/spoqa_medium.ttf');}body {font-family: 'spoqa_bold';font-family: 'spoqa_medium';}</style>""")
        sb.append("</head>")
        // The title is inserted without escaping, so any tags in it are rendered as HTML.
        sb.append("<body>").append(title).append("</body>")
        sb.append("</html>")

        return sb.toString()
    }
}
