/*
 * Builds a frequency table for grouped data and computes means, median, mode, spread, skewness and
 * quartiles from it. All state is static: the constructor stores the limits, frequencies and class
 * count, derives the width and total frequency, and fills the shared ClassTable. Every static
 * method then reads that table, so results describe the most recently constructed instance.
 */
package com.fenlabex.malik.statisticcalculator;

public class CalculatorGrouped {
    static double firstLimits[];
    static double lastLimits[];
    static double frequencies[];
    static double size;
    static ClassTable table;
    static double limitDifference;
    static double totalFrequency;
    static String type;

    CalculatorGrouped(double[] fl, double[] ll, double[] freq, double sizeOfClass, String typ) {
        firstLimits = fl;
        lastLimits = ll;
        frequencies = freq;
        size = sizeOfClass;
        table = new ClassTable((int) size);
        // The width comes from the boundaries of the first class alone (limits 10–19 give 9.5–19.5,
        // so 10) and is reused for every class in the median, mode and quartile formulas.
        limitDifference = lastLimits[0] - firstLimits[0] + (typ.equals("Decimal numbers (like 1.1,2.2,3.2)") ? 0.1 : 1);
        totalFrequency = totalFrequency();
        // type must be stored before setTheClasses runs, because that method reads the static
        // field to choose the boundary offset; totalFrequency must likewise be ready first for the
        // relative frequencies.
        type=typ;
        setTheClasses();

    }

    public double totalFrequency() {
        int length = frequencies.length;
        double a = 0;
        for (int k = 0; k < length; k++) {
            a += frequencies[k];
        }
        return a;
    }

    public void setTheClasses() {

        for (int a = 0; a < ((int) size); a++) {
            StatClass statClass = new StatClass();
            statClass.classLimit.first = firstLimits[a];
            statClass.classLimit.last = lastLimits[a];
            // Decimal data steps by 0.1, so boundaries sit 0.05 outside the limits; otherwise the
            // step is 1 and the offset 0.5, e.g. limits 10–19 become 9.5–19.5.
            if (type.equals("Decimal numbers (like 1.1,2.2,3.2)")) {
                statClass.classBoundary.first = statClass.classLimit.first - 0.05;
                statClass.classBoundary.last = statClass.classLimit.last + 0.05;
            } else {
                statClass.classBoundary.first = statClass.classLimit.first - 0.5;
                statClass.classBoundary.last = statClass.classLimit.last + 0.5;
            }

            statClass.frequency = frequencies[a];
            statClass.relativeFrequency = statClass.frequency / totalFrequency;
            if (a == 0) {
                // cumulativeFrequency is a running total built from the previous class, so
                // classes must be filled in order.
                statClass.cumulativeFrequency = frequencies[a];
            } else {
                statClass.cumulativeFrequency = (statClass.frequency + table.classes[a - 1].cumulativeFrequency);
            }
            // Both offsets are symmetric, so the midpoint of the limits equals that of the
            // boundaries: 10–19 gives 14.5.
            statClass.midPoint = (statClass.classLimit.first + statClass.classLimit.last) / 2;
            table.classes[a] = statClass;
        }
    }

    /**
     * Adds up the running totals, not the raw frequencies; for frequencies 5, 8, 7 that is 5 + 13
     * + 20 = 38.
     */
    public static double totalCumulativeFrequency() {
        double a = 0;
        for (int k = 0; k < ((int) size); k++) {
            a += table.classes[k].cumulativeFrequency;
        }
        return a;
    }

    public static double sumClassMark() {
        double s = 0;
        for (int k = 0; k < ((int) size); k++) {
            s += (table.classes[k].midPoint);
        }
        return s;
    }

    public static double calculateArithmeticMean() {
        double sxf = 0;
        for (int k = 0; k < ((int) size); k++) {
            sxf += (table.classes[k].frequency * table.classes[k].midPoint);
        }
        return sxf / totalFrequency;
    }

    public static double calculateGeometricMean() {

        double sxf = 0;
        for(int k=0;k<((int) size);k++)
        {
            // Averages log10 of the midpoints weighted by frequency, then raises 10 to that value;
            // a midpoint of 0 or below makes the log −Infinity or NaN.
            sxf+=table.classes[k].frequency*(Math.log10(table.classes[k].midPoint));
        }
        return Math.pow(10,(sxf/totalFrequency));
    }

    public static double calculateHarmonicMean() {
        double sx = 0;
        for (int k = 0; k < ((int) size); k++) {
            sx += table.classes[k].frequency / table.classes[k].midPoint;
        }
        return (totalFrequency / sx);
    }

    public static double calculateMedian() {
        int index;
        double valofcf, b, w, cf, m;

        try {
            m = totalFrequency / 2;
            index = 0;
            for (int i = 0; i < ((int) size); i++) {
                // The median class is the first whose running total exceeds N/2. With frequencies
                // 5, 8, 7 in classes 10–19, 20–29, 30–39, N = 20 and the totals are 5, 13, 20, so
                // index is 1 and the result is 19.5 + (10/8)·(10 − 5) = 25.75.
                if (table.classes[i].cumulativeFrequency > m) {
                    index = i;
                    break;
                }
            }
            b = table.classes[index].classBoundary.first;
            w = limitDifference;
            cf = table.classes[index].frequency;
            valofcf = totalFrequency;
            if (index == 0) {
                m = 0;
            } else {
                m = table.classes[index - 1].cumulativeFrequency;
            }
            return b + (w / cf) * ((valofcf / 2) - m);
        }
        catch (Exception e){

        }
        // Reached only when the lookup above throws, for example on table.classes[0] of an empty
        // table; 0 is returned in place of a median.
        return 0;
    }

    public static double calculateMode() {
        double f1, f2, f3, b, w, mode;
        int index;
        try {
            f2 = table.classes[0].frequency;
            index = 0;
            for (int i = 1; i < ((int) size); i++) {
                // Strict > keeps the earliest class when several share the highest frequency.
                if (table.classes[i].frequency > f2) {
                    f2 = table.classes[i].frequency;
                    index = i;
                }

            }
            // A missing neighbour at either end counts as frequency 0.
            if (index == 0) {
                f1 = 0;
            } else {
                f1 = table.classes[index - 1].frequency;
            }
            if (index == (table.classes.length - 1)) {
                f3 = 0;
            } else {
                f3 = table.classes[index + 1].frequency;
            }
            b = table.classes[index].classBoundary.first;
            w = limitDifference;
            // With the 5, 8, 7 example the peak is index 1, so the mode is 19.5 + 10·(8 − 5)/((8 −
            // 5) + (8 − 7)) = 27.
            mode = b + (w * ((f2 - f1) / (f2 - f3 + (f2 - f1))));

            return mode;
        }
        catch (Exception e){
        }
        return 0;
    }

    public static double calculateVariance() {
        double sxf = 0;
        for (int k = 0; k < ((int) size); k++) {
            sxf += (table.classes[k].frequency * table.classes[k].midPoint);
        }
        double mean = sxf / totalFrequency;
        double sxfm = 0;
        for (int k = 0; k < ((int) size); k++) {
            sxfm += (table.classes[k].frequency * ((table.classes[k].midPoint - mean) * (table.classes[k].midPoint - mean)));
        }
        // Divides by N rather than N − 1, so this is the population variance of the grouped data.
        return sxfm / totalFrequency;
    }

    public static double calculateStandardDeviation() {
        return Math.sqrt(calculateVariance());
    }
    public static double coefficientVariation(){
        // Standard deviation as a percentage of the mean.
        return (calculateStandardDeviation()/calculateArithmeticMean())*100;
    }
    public static double calculateCoefficientSkewnessValue() {
        // Pearson's median skewness, 3·(mean − median)/sd.
        return (calculateArithmeticMean() - calculateMedian()) * 3 / calculateStandardDeviation();
    }
    public static double quartile(double v){
        // v selects the quartile: 1, 2 or 3 place the target at N/4, N/2 or 3N/4, and v = 2
        // repeats the median interpolation; unlike calculateMedian, nothing here catches
        // exceptions.
        double f=(v*totalFrequency)/4;
        int index=0;
        for(int i=0;i<((int) size);i++) {
            if (table.classes[i].cumulativeFrequency > f) {
                index = i;
                break;
            }
        }
        double l=table.classes[index].classBoundary.first;
        double w=limitDifference;
        double cf=table.classes[index].frequency;
        double N=totalFrequency;
        double cfb;
        if (index == 0) {
            cfb = 0;
        } else {
            cfb = table.classes[index - 1].cumulativeFrequency;
        }
        return l+ (w/cf) * (((v*N)/4)-cfb);
    }

}
