/*
 * Holds one custom attribute parsed from an XML element as a name, a type code and a typed value.
 * readAttributes reads the element's styled attributes, builds one attribute from the last name
 * and value it sees, and stores it in the map under that name. setValue writes into the one field
 * that matches the type code.
 */
package view.attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import util.PathJoiner;

public class CustomAttribute {
    public String name;
    /**
     * Codes set by readAttributes: 1 integer, 2 float, 3 and 4 color, 5 string, 6 boolean, 7
     * dimension.
     */
    public int type;

    public boolean boolValue;
    public int intValue;
    public int colorValue;
    public float floatValue;
    public String stringValue;

    /**
     * Copies name and type from source and stores a new value, which must match source's type.
     */
    public CustomAttribute(CustomAttribute source, Object value) {
        name = source.name;
        type = source.type;
        setValue(value);
    }

    /**
     * When an element repeats a value attribute, only the last value read is kept, together with
     * the type set at the same time.
     */
    public static void readAttributes(Context context, XmlPullParser parser, HashMap<String, CustomAttribute> attrMap) {

        AttributeSet aSet = Xml.asAttributeSet(parser);
        TypedArray a = context.obtainStyledAttributes(aSet, ToastUtils.customAttributeStyleable);
        String name = null;
        Object value = null;
        int type = 0;

        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);

            if (attr == 0) {
                name = a.getString(attr);
                if (name != null && name.length() > 0) {
                    // The first letter is uppercased, so "alpha" becomes "Alpha" as the map key.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }

            } else if (attr == 1) {
                value = a.getBoolean(attr, false);
                type = 6;

            } else if (attr == 3) {
                // Indices 3 and 2 both read a color but record different type codes.
                value = a.getColor(attr, 0);
                type = 3;

            } else if (attr == 2) {
                value = a.getColor(attr, 0);
                type = 4;

            } else if (attr == 7) {
                // The value from getDimension is converted again as dp, so a value of 10 at
                // display density 2.0 is stored as 20.
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, a.getDimension(attr, 0), context.getResources().getDisplayMetrics());
                type = 7;

            } else if (attr == 4) {
                // Stored unchanged under the same type code as index 7.
                value = a.getDimension(attr, 0);
                type = 7;

            } else if (attr == 5) {
                // A missing float reads as NaN and a missing integer as -1, so neither case is
                // caught by the null check below.
                value = a.getFloat(attr, Float.NaN);
                type = 2;

            } else if (attr == 6) {
                value = a.getInteger(attr, -1);
                type = 1;

            } else if (attr == 8) {
                value = a.getString(attr);
                type = 5;
            }
        }

        // An element without a name or a value adds nothing; the typed array is recycled on both
        // paths.
        if (name == null || value == null) {
            a.recycle();
            return;
        }

        // A name that is already present replaces the earlier entry.
        attrMap.put(name, new CustomAttribute(name, type, value));
        a.recycle();
    }

    public CustomAttribute(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        setValue(value);
    }

    public void setValue(Object value) {
        // The branch is chosen by PathJoiner.ordinal(type), not by type directly; a value of the
        // wrong class throws ClassCastException, and the default case ignores the value.
        switch (PathJoiner.ordinal(type)) {
            case 0:
                this.intValue = (Integer) value;
                return;
            case 1:
                this.floatValue = (Float) value;
                return;
            case 2:
                this.colorValue = (Integer) value;
                return;
            case 3:
                this.colorValue = (Integer) value;
                return;
            case 4:
                this.stringValue = (String) value;
                return;
            case 5:
                this.boolValue = (Boolean) value;
                return;
            case 6:
                this.floatValue = (Float) value;
                return;
            default:
                return;
        }
    }
}
