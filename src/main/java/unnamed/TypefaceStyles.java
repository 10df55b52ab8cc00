/*
 * Maps a font weight and a style code to a Typeface style constant.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceStyles {
   /**
    * Weight 600 and up is bold and style 1 is italic.
    */
   public static int toStyle(FontSpec font, int style) {
      boolean bold = font.weight >= 600;
      // Only style 1 is italic; 0, 2 or any other value is upright.
      boolean italic = style == 1;
      if(bold && italic) {
         return Typeface.BOLD_ITALIC;
      } else if(bold) {
         return Typeface.BOLD;
      } else if(italic) {
         return Typeface.ITALIC;
      } else {
         return Typeface.NORMAL;
      }
   }
}
