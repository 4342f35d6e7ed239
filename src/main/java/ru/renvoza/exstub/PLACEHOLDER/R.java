package ru.renvoza.exstub.PLACEHOLDER;

public final class R {
    public static final class mipmap {
        public static final int icon = 2130771968;
    }
}
