package com.welvatra.lhsistemasapp.services.converters;

import java.math.BigDecimal;

public class BigDecimalConverter {

    public static BigDecimal toBigDecimal(Double value) {
        // Null becomes zero. The double's exact binary value is kept, not its shortest decimal
        // text.
        return value != null ? new BigDecimal(value) : BigDecimal.ZERO;
    }

    public static Double toDouble(BigDecimal value) {
        return value != null ? value.doubleValue() : 0d;
    }

}
