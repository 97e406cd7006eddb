package app.strings

import android.content.Context
import app.converter.ValueConverter
import app.storage2.KeyValueMap
import app.storage2.LocaleMap
import app.storage2.SharedPreferencesStore
import java.util.Locale

/**
 * Server-driven strings kept per locale, each locale in its own SharedPreferences file (apart
 * from the app's preferences file, whose values are not all strings).
 */
class SharedPrefsStringRepository(context: Context) : MutableStringRepository {
    private val strings = LocaleMap(mutableSetOf()) { locale: Locale ->
        KeyValueMap(SharedPreferencesStore(
            context.getSharedPreferences("strings_$locale", Context.MODE_PRIVATE),
            object : ValueConverter<String, String> {
                override fun serialize(value: String) = value
                override fun deserialize(value: String) = value
            }))
    }

    override fun stringsByLocale(): MutableMap<Locale, MutableMap<String, String>> = strings
}
