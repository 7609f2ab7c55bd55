package com.welvatra.lhsistemasapp.services.converters;

import java.math.BigDecimal;

public class BigDecimalConverter {

    public static BigDecimal toBigDecimal(Double value) {
        // Null becomes zero. The double's shortest decimal text is kept (33.34, not its binary
        // expansion), so values read back pass setScale(2).
        return value != null ? BigDecimal.valueOf(value) : BigDecimal.ZERO;
    }

    public static Double toDouble(BigDecimal value) {
        return value != null ? value.doubleValue() : 0d;
    }

}
