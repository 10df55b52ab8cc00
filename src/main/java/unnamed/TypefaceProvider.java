/*
 * Declares building a Typeface from a FontSpec and an integer style.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
   Typeface createTypeface(FontSpec font, int style);
}
