package text

/** Fills a server template (such as a partner's tip) with its text. */
object StringFormatter {
    @JvmStatic
    fun format(template: String, text: String?): String = String.format(template, text)
}
