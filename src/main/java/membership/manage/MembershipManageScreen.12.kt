package membership.manage

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import com.dramedex.tf1.telrerex.data.model.membership.MembershipManageData

class MembershipManageScreen {

    /**
     * summarySubtitle is the only var. Because it is a constructor property, changing it also
     * changes this state's equals and hashCode.
     */
    data class ManageState (
        val networking: Boolean,
        val hasData: Boolean,
        val error: String,
        val manageData: MembershipManageData,
        val summaryTitle: String,
        var summarySubtitle: String,
        val manageTopBtn: Boolean
    ) {

        /**
         * Card2 is sealed, so a when over it must cover all four subtypes, and adding one breaks
         * such whens until it is handled.
         */
        sealed class Card2 {
            data class Description(val label: String = "", val value: String = "") : Card2()

            data class Money(
                val label: String = "",
                val name: String = "",
                val event: Event2 = Event2.Cancel,
            ) : Card2()

            /**
             * With defaults this has no image or name, gray text and the preset action label.
             */
            data class Method(
                val label: String = "",
                val image: String = "",
                val color: String = "",
                val name: String = "",
                val action: String = "결제 수단 등록",
                val textColor: Color = ColorPalette.COLOR_GRAY_300,
                val event: Event2 = Event2.Cancel,
            ) : Card2()

            data class Banner(val label: String = "") : Card2()
        }

        sealed class Option {
            data class Small(val label: String = "", val count: Int = 0) : Option()

            data class Medium(
                val label: String = "",
                val amount: Int = 0,
                val action: String = "이용하러가기",
                val event: Event2 = Event2.Cancel,
            ) : Option()

            data class MediumMove(
                val label: String = "",
                val amount: Int = 0,
                val action: String = "",
                val event: Event2 = Event2.Cancel
            ) : Option()

            /**
             * Empty is a singleton, so it carries no label or count and matches by `is` or ==.
             */
            object Empty : Option()
        }
    }
}
