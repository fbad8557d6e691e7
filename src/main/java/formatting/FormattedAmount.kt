package formatting

import java.text.NumberFormat

/** An amount with its thousands grouped (1234567 -> "1,234,567" in English). */
fun formattedAmount(amount: Long): String = NumberFormat.getIntegerInstance().format(amount)
