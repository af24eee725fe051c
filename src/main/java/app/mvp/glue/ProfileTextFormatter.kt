/*
 * Builds the multi-line Russian profile summary shown in a text view, plus a short "prefix, city"
 * label. fillProfile collects lines in a fixed order: team search flag, physical data, experience,
 * contacts, statistics, then teams. It joins them with newlines and lets Linkify add web and phone
 * links. It then replaces any link on the WhatsApp number with a wa.me link, colours the links and
 * hides the view when there is no text. appendLabeled and formatAverage are the helpers it uses
 * for contact lines and per-game numbers.
 */
package app.mvp.glue

import ru.pelrafen.R
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import colors.ColorResolver
import ru.pelrafen.data.model.remote.resposne.ProfileResponse
import java.util.Locale

object ProfileTextFormatter {
    /**
     * Lookups by an unknown or null gender return null, so the gender part is simply dropped from
     * the physical line.
     */
    @JvmField
    val GENDER_LABELS = linkedMapOf("male" to "Мужской", "female" to "Женский")

    @JvmField
    val HAND_LABELS = mapOf("right" to "Правша", "left" to "Левша")

    @JvmStatic
    fun formatWithCity(prefix: String?, item: ProfileResponse): String {
        val city = item.city?.takeIf { it.isNotBlank() }
        return listOf(prefix, city).filterNotNull().joinToString(", ")
    }

    @JvmStatic
    fun fillProfile(tv: AppCompatTextView, p: ProfileResponse) {
        val lines = mutableListOf<String>()

        if (p.lookingForTeam) lines += "Ищу команду"

        // Height and weight are truncated by toInt, not rounded, so 180.7 shows as "Рост 180 см";
        // absent parts are filtered out before joining.
        val physical = listOf(
            p.height?.let { "Рост ${it.toInt()} см" },
            p.weight?.let { "вес ${it.toInt()} кг" },
            GENDER_LABELS[p.gender]?.let { "пол ${it.lowercase()}" },
            HAND_LABELS[p.hand]?.lowercase(),
        ).filterNotNull()
        if (physical.isNotEmpty()) {
            var line = physical.joinToString(" · ")
            // Only the first character is raised, so with no height "вес 70 кг · правша" becomes
            // "Вес 70 кг · правша".
            if (line.isNotEmpty()) line = line[0].uppercase() + line.substring(1)
            lines += line
        }

        val exp = p.experience
        if (exp != null && exp.isNotBlank()) lines += "Опыт: ${p.experience}"

        appendLabeled(lines, "Telegram", p.telegram)
        appendLabeled(lines, "WhatsApp", p.whatsapp)
        appendLabeled(lines, "ВКонтакте", p.vkontakte)

        p.stats?.takeIf { it.trainings > 0 || it.games > 0 }?.let { s ->
            if (lines.isNotEmpty()) lines += ""
            lines += "Статистика"
            lines += "Тренировок: ${s.trainings} · игр в турнирах: ${s.games}"
            // Per-game averages and penalties appear only after at least one tournament game; the
            // conceded part appears only when its average is above zero.
            if (s.games > 0) {
                lines += "За игру: голов ${formatAverage(s.goalsAvg)}, " +
                    "голевых пасов ${formatAverage(s.assistsAvg)}" +
                    (if (s.concededAvg > 0) ", пропущено ${formatAverage(s.concededAvg)}" else "")
                lines += "Удалений: ${s.penalties}"
            }
        }

        val teams = p.teams.orEmpty()
        if (teams.isNotEmpty()) {
            if (lines.isNotEmpty()) lines += ""
            lines += "Команды"
            // Example: name "Звезда", sport "Футбол", position "Нападающий", captain gives
            // "«Звезда» — Футбол, нападающий, капитан".
            lines += teams.map { t ->
                val meta = listOf(
                    t.sportTypeTitle,
                    t.position?.lowercase(),
                    if (t.isCaptain) "капитан" else null
                ).filterNotNull().joinToString(", ")
                "«${t.name}» — $meta"
            }
        }

        val body = lines.joinToString("\n")
        tv.text = body
        Linkify.addLinks(tv, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)

        // Point the WhatsApp line at wa.me, normalising Russian numbers to the 7 prefix
        p.whatsapp?.takeIf { it.isNotBlank() }?.let { wa ->
            val digits = wa.filter { it.isDigit() }.let { raw ->
                when {
                    raw.length == 11 && raw.startsWith("8") -> "7" + raw.substring(1)
                    raw.length == 10 -> "7$raw"
                    else -> raw
                }
            }
            if (digits.length >= 11) {
                // The search uses the raw value exactly as appendLabeled wrote it, so the span
                // covers the number as displayed; only the first match is used.
                val idx = tv.text.toString().indexOf("WhatsApp: $wa")
                if (idx >= 0) {
                    val spannable = (tv.text as? Spannable) ?: SpannableString(tv.text)
                    val start = idx + "WhatsApp: ".length
                    val end = start + wa.length
                    // Spans that Linkify already placed on the number, such as a phone link, are
                    // removed first so only the wa.me link remains in that range.
                    spannable.getSpans(start, end, URLSpan::class.java).forEach {
                        spannable.removeSpan(it)
                    }
                    spannable.setSpan(
                        URLSpan("https://wa.me/$digits"),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Reassigning is only needed when a new SpannableString was made; the identity
                    // check avoids resetting text that was edited in place.
                    if (tv.text !== spannable) tv.text = spannable
                    // Without this movement method, taps on the URLSpan would not open the link.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        tv.setLinkTextColor(ColorResolver.getColor(tv.context, R.color.accent_text))
        // With no collected lines the body is empty and the whole view is hidden.
        tv.visibility = if (body.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun appendLabeled(lines: MutableList<String>, label: String, value: String?) {
        // Null or blank values add no line at all, not even the label.
        if (value != null && value.isNotBlank()) lines += "$label: $value"
    }

    @JvmStatic
    fun formatAverage(value: Double): String =
        if (value % 1.0 == 0.0) value.toInt().toString()
        else String.format(Locale("ru"), "%.1f", value)
}
