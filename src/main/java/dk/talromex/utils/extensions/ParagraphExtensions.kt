package dk.talromex.utils.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import dk.talromex.R
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.Content

/**
 * Paragraphs as one text: each title in bold on its own line, then its body, or its items as
 * bullet lines; an empty line separates the paragraphs.
 */
fun List<Paragraph>.formattedString(context: Context): CharSequence =
    fold(SpannableStringBuilder()) { sb, paragraph ->
        if (sb.isNotEmpty()) sb.append("\n\n")
        paragraph.title?.let { title ->
            val titleStart = sb.length
            sb.append(title)
            sb.setSpan(StyleSpan(Typeface.BOLD), titleStart, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append("\n")
        }
        when (val content = paragraph.content) {
            is Paragraph.Content.Body -> sb.append(content.body)
            is Paragraph.Content.BulletList -> sb.append(content.listItems.toBulletList(context.bulletTextGapWidth()))
        }
    }

/**
 * The items of [bulletList] as bullet lines.
 */
fun formattedString(bulletList: Content.BulletList, context: Context): CharSequence =
    bulletList.listItems.toBulletList(context.bulletTextGapWidth())

private fun Context.bulletTextGapWidth(): Int = resources.getDimensionPixelSize(R.dimen.gc_spacing2)
