package com.welvatra.lhsistemasapp.services.converters;

import java.math.BigDecimal;

public class BigDecimalConverter {

    public static BigDecimal toBigDecimal(Double value) {
        // Null becomes zero. The double's shortest decimal text is kept (19.99 stays 19.99).
        return value != null ? BigDecimal.valueOf(value) : BigDecimal.ZERO;
    }

    public static Double toDouble(BigDecimal value) {
        return value != null ? value.doubleValue() : 0d;
    }

}
