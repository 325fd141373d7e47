// Stand-in for the engine's Text: an entity holding a string, sized from the font (half the font size per character).
package org.andengineaa.c.f;

public class b_2 extends org.andengineaa.c.a_2 {
    private final org.andengineaa.opengl.a.a_2 font;

    public b_2(float x, float y, org.andengineaa.opengl.a.a_2 font, CharSequence text, c options,
               org.andengineaa.opengl.d.e vbom) {
        super(x, y);
        this.font = font;
        setText(text);
    }

    public void setText(CharSequence text) {
        // Width is a fixed half of the font size per character. The engine's Text measures each
        // glyph and throws when the text is longer than the capacity it was created with, which
        // this stub never checks.
        setSize(text.length() * font.getSize() / 2, font.getSize());
    }
}
