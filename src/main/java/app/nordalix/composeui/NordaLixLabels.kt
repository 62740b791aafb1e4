/*
 * Mutable holder for five label strings, each starting empty.
 */
package app.nordalix.composeui

class NordaLixLabels {
    var sub2Text: String = ""
    var startText: String = ""
    var sub1Text: String = ""
    var centerText: String = ""
    var endText: String = ""
}
