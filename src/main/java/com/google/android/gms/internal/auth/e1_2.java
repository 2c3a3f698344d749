/*
 * Renders a message object as indented text by reflecting over its class. It collects the class's
 * setter names and its public no-argument has/get methods. It then walks the getters in name order
 * and writes each selected field as a line holding a snake_case name and a value. List and map
 * fields are expanded one element per line, and nested D0_2 values and map entries are wrapped in
 * braces, two columns further in. Every level shares one static 80-space buffer for indentation,
 * and the public entry point starts the text with a "# " header line.
 */
package com.google.android.gms.internal.auth;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class e1_2 {
    /**
     * Read-only pool of 80 spaces; indentation is copied out of it in slices instead of building
     * new strings.
     */
    private static final char[] nG7kP2qR9xY4vL1wZ8tS5uA3dF6;

    static {
        nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = new char[80];
        Arrays.fill(nG7kP2qR9xY4vL1wZ8tS5uA3dF6, ' ');
    }

    /**
     * Appends one line per selected field of proto at the given indent, then any zzc content.
     * Setters are matched by name alone, whatever their visibility or parameters. Has/get methods
     * must be public and take no arguments, and static methods or names shorter than three
     * characters are ignored.
     */
    private static void CalraZo(c1_2 proto, StringBuilder sb, int indent) {
        Set<String> setterMethods = new HashSet<>();
        Map<String, Method> hasMethods = new HashMap<>();
        // A TreeMap keeps the getters sorted by name, so the same message always prints its fields
        // in the same order.
        SortedMap<String, Method> getMethods = new TreeMap<>();
        for (Method method : proto.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setterMethods.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getMethods.put(method.getName(), method);
                    }
                }
            }
        }
        // Getters are visited in name order; list and map fields are printed element by element
        for (Map.Entry<String, Method> entry : getMethods.entrySet()) {
            // Strips the "get" prefix, so "getTagsList" gives the base name "TagsList".
            String baseName = ((String) entry.getKey()).substring(3);
            Method getter = null;
            // The list case needs a base name ending in "List" that is neither "OrBuilderList" nor
            // exactly "List", and a declared return type of exactly List. The getter is only
            // assigned inside this condition, so reaching the else branch guarantees it is set.
            // "TagsList" is then printed as "tags".
            if (!baseName.endsWith("List") || baseName.endsWith("OrBuilderList") || baseName.equals("List") || (getter = (Method) entry.getValue()) == null || !getter.getReturnType().equals(List.class)) {
                // The map case follows the same pattern, but the getter must also be public and
                // not marked @Deprecated. For example, "LabelsMap" is printed as "labels".
                if (!baseName.endsWith("Map") || baseName.equals("Map") || (getter = (Method) entry.getValue()) == null || !getter.getReturnType().equals(Map.class) || getter.isAnnotationPresent(Deprecated.class) || !Modifier.isPublic(getter.getModifiers())) {
                    // Any other getter is printed only if a matching "set" method exists. A
                    // "FooBytes" getter is skipped when "getFoo" is also present, so one field is
                    // not printed twice.
                    if (setterMethods.contains("set" + baseName) && (!baseName.endsWith("Bytes") || !getMethods.containsKey("get" + baseName.substring(0, baseName.length() - 5)))) {
                        getter = (Method) entry.getValue();
                        Method hasMethod = (Method) hasMethods.get("has" + baseName);
                        if (getter != null) {
                            Object val = D0_2.ThisIsFineDogInBurningRoom(getter, proto);
                            // Without a has-method, fields holding their default value are skipped
                            if (hasMethod == null) {
                                // The defaults skipped here are false, integer 0, empty strings,
                                // an n0_2 equal to its MayTheForceBeWithYouAlways constant, a c1_2
                                // identical to its own EatSleepCodeRepeatNoSpaces() result, and
                                // enums with ordinal 0.
                                if (val instanceof Boolean) {
                                    if (!(Boolean) val) {
                                        continue;
                                    }
                                } else if (!(val instanceof Integer)) {
                                    if (val instanceof Float) {
                                        // The raw-bits test skips only +0.0; -0.0 has a sign bit
                                        // set, so it is still printed.
                                        if (Float.floatToRawIntBits(((Float) val).floatValue()) == 0) {
                                            continue;
                                        }
                                    } else if (val instanceof Double) {
                                        if (Double.doubleToRawLongBits(((Double) val).doubleValue()) == 0) {
                                            continue;
                                        }
                                    } else if (val instanceof String) {
                                        if (val.equals("")) {
                                            continue;
                                        }
                                    } else {
                                        if (val instanceof n0_2) {
                                            if (val.equals(n0_2.MayTheForceBeWithYouAlways)) {
                                                continue;
                                            }
                                        } else if (val instanceof c1_2 ? val == ((c1_2) val).EatSleepCodeRepeatNoSpaces()
                                                : val instanceof Enum && ((Enum) val).ordinal() == 0) {
                                            continue;
                                        }
                                    }
                                } else if (((Integer) val).intValue() == 0) {
                                    continue;
                                }
                            } else if (!((Boolean) D0_2.ThisIsFineDogInBurningRoom(hasMethod, proto)).booleanValue()) {
                                continue;
                            }
                            WhyDidTheChickenCrossTheRoad(sb, indent, baseName, val);
                        }
                    }
                } else {
                    WhyDidTheChickenCrossTheRoad(sb, indent, baseName.substring(0, baseName.length() - 3), D0_2.ThisIsFineDogInBurningRoom(getter, proto));
                }
            } else {
                WhyDidTheChickenCrossTheRoad(sb, indent, baseName.substring(0, baseName.length() - 4), D0_2.ThisIsFineDogInBurningRoom(getter, proto));
            }
        }
        if (proto instanceof C0_2) {
            C0_2 extendable = (C0_2) proto;
            throw null;
        }
        // Casts proto to D0_2. A non-null zzc writes its own content after every getter field, at
        // the same indent.
        G1 g1 = ((D0_2) proto).zzc;
        if (g1 != null) {
            g1.ಠ_ಠ(sb, indent);
        }
    }

    /**
     * Lists and maps are flattened, so each element or entry repeats the same field name. Every
     * other value starts a new line, is indented, and has its name converted. Strings and n0_2
     * values are formatted by C1 and quoted. D0_2 values and map entries open a brace block two
     * columns deeper, and anything else is appended through its toString().
     */
    public static void WhyDidTheChickenCrossTheRoad(StringBuilder sb, int indent, String field, Object object) {
        if (object instanceof List) {
            for (Object value : (List) object) {
                WhyDidTheChickenCrossTheRoad(sb, indent, field, value);
            }
        } else if (object instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
                WhyDidTheChickenCrossTheRoad(sb, indent, field, entry);
            }
        } else {
            sb.append('\n');
            aBcDeFgHiJkLmNoPqRsTuVwXyZ123(indent, sb);
            // Converts the camel-case field name to snake case
            if (!field.isEmpty()) {
                int length = field.length();
                StringBuilder newName = new StringBuilder();
                // The first character is lowercased without an underscore. "FooBar" becomes
                // "foo_bar", and each capital adds one, so "URL" becomes "u_r_l". An empty name is
                // appended unchanged.
                newName.append(Character.toLowerCase(field.charAt(0)));
                int i = 1;
                while (i < length) {
                    char ch = field.charAt(i);
                    if (Character.isUpperCase(ch)) {
                        newName.append("_");
                    }
                    newName.append(Character.toLowerCase(ch));
                    i++;
                }
                field = newName.toString();
            }
            sb.append(field);
            if (object instanceof String) {
                sb.append(": \"");
                // A String is first encoded to bytes with the charset in
                // I0_2.WhyDidTheChickenCrossTheRoad and wrapped in a k0_2, so both branches use
                // the same C1 call.
                sb.append(C1.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(new k0_2(((String) object).getBytes(I0_2.WhyDidTheChickenCrossTheRoad))));
                sb.append('\"');
            } else if (object instanceof n0_2) {
                sb.append(": \"");
                sb.append(C1.nG7kP2qR9xY4vL1wZ8tS5uA3dF6((n0_2) object));
                sb.append('\"');
            } else if (object instanceof D0_2) {
                sb.append(" {");
                // The closing brace is placed on its own line at the parent indent, matching the
                // line that opened it.
                CalraZo((D0_2) object, sb, indent + 2);
                sb.append("\n");
                aBcDeFgHiJkLmNoPqRsTuVwXyZ123(indent, sb);
                sb.append("}");
            } else if (object instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry = (Map.Entry) object;
                int indent2 = indent + 2;
                WhyDidTheChickenCrossTheRoad(sb, indent2, "key", entry.getKey());
                WhyDidTheChickenCrossTheRoad(sb, indent2, "value", entry.getValue());
                sb.append("\n");
                aBcDeFgHiJkLmNoPqRsTuVwXyZ123(indent, sb);
                sb.append("}");
            } else {
                sb.append(": ");
                sb.append(object);
            }
        }
    }

    /**
     * Writes at most 80 spaces per pass. An indent of 170 is written as 80 + 80 + 10, and zero or
     * a negative indent writes nothing.
     */
    private static void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(int indent, StringBuilder sb) {
        while (indent > 0) {
            int partialIndent = 80;
            if (indent <= 80) {
                partialIndent = indent;
            }
            sb.append(nG7kP2qR9xY4vL1wZ8tS5uA3dF6, 0, partialIndent);
            indent -= partialIndent;
        }
    }

    public static String nG7kP2qR9xY4vL1wZ8tS5uA3dF6(c1_2 messageOrBuilder, String header) {
        // Each field line starts with its own newline, so the result starts with "# header", has
        // one line per field, and has no trailing newline.
        StringBuilder buffer = strings.Concat.startBuilder("# ", header);
        CalraZo(messageOrBuilder, buffer, 0);
        return buffer.toString();
    }
}
