package com.fenlabex.malik.statisticcalculator;

/**
 * All fields are static, so each new instance replaces the numbers, group count and class table
 * that every static calculation below reads.
 */
public class CalculatorStatistic
{
    static double numbers[];
    static double noOfGroups;
    static String type;
    static double totalFrequency;
    static double limitDifference;
    static double difference;
    static int  size;
    static ClassTable table;
    /**
     * Order matters: the numbers must be parsed before the range is taken, and limitDifference
     * must be set before setTheClasses builds the table. A non-numeric entry or group count throws
     * NumberFormatException.
     */
    CalculatorStatistic(String number,String groups,String type)
    {
        this.convertStringToNumberArray(number);
        this.noOfGroups = Double.parseDouble(groups);
        table    = new ClassTable((int)noOfGroups);
        this.type = type;
        limitDifference = this.findDifference() / this.noOfGroups;
        double smallest = this.findSmallest();
        if(this.type.equals("Decimal numbers (like 1.1,2.2,3.2)"))
        {
            // Each group also takes a share of the stretch from the rounded-down first limit to
            // the smallest value, and of the 0.1 gap, so the last class reaches the largest value.
            // Rounds the width up to a multiple of 0.5, then subtracts 0.1 to leave room for the
            // 0.1 gap before the next class. For example, values 1.0 to 5.2 over 3 groups give 1.43,
            // which rounds to 1.5 and becomes 1.4.
            limitDifference = (Math.ceil(Math.abs((limitDifference + (smallest - Math.floor(smallest / 0.5) * 0.5 + 0.1) / this.noOfGroups) / 0.5) ) *0.5 )-0.1;
        }
        else
        {
            // The same share, with a multiple of 5 and a gap of 1. For example,
            // values 10 to 57 over 5 groups give 9.6, which rounds to 10 and becomes 9, so the
            // limits run 10–19, 20–29 and so on up to 50–59.
            limitDifference = (Math.ceil(Math.abs((limitDifference + (smallest - Math.floor(smallest / 5) * 5 + 1) / this.noOfGroups) / 5) ) *5 )-1;
        }
        // This is the same count as the array length set while parsing.
        totalFrequency = this.totalFrequency();
        this.setTheClasses();

    }
    /**
     * Sets size and totalFrequency as side effects. An empty piece between two commas throws
     * NumberFormatException.
     */
    public double[] convertStringToNumberArray(String s) // convert string to Double array and return it.
    {
        String array[] = s.split(",");
        this.size = array.length;
        this.numbers = new double[array.length];
        for (int i = 0; i < array.length; i++)
        {
            this.numbers[i]= Double.parseDouble(array[i]);
        }

        totalFrequency = this.numbers.length;
        return this.numbers;
    }
    public  double findDifference()
    {
        CalculatorStatistic.difference =this.findLargest()-this.findSmallest();
        return this.difference;
    }
    public double findSmallest()
    {
        double smallest = numbers[0];
        for(double d:CalculatorStatistic.numbers)
        {
            if (d < smallest)
                smallest = d;
        }
        return smallest;
    }
    public  double findLargest()
    {
        double largest = numbers[0];
        for(double d:CalculatorStatistic.numbers)
        {
            if (d > largest)
                largest = d;
        }
        return largest;
    }
    public double totalFrequency() // counting the total frequency is the length of the number.
    {
        return CalculatorStatistic.size;
    }
    public void setTheClasses()
    {
        for(int i=0;i<(int) noOfGroups;i++)
        {
            if(i==0) {
                // the first class starts from the rounded-down smallest number; later classes build on the previous one.
                StatClass stClass = new StatClass();
                double smallestNumber = findSmallest();
                double lowerLimit = 0.0;
                if (this.type.equals("Decimal numbers (like 1.1,2.2,3.2)")) {
                // Rounds the smallest value down, so a negative one gets a lower first limit.
                lowerLimit = Math.floor(smallestNumber / 0.5 )*0.5;


                }
                else
                {

                lowerLimit = Math.floor(smallestNumber / 5 )*5;

                }
                stClass.classLimit.first = lowerLimit;
                // Limits are inclusive at both ends, matching the >= and <= test in
                // findClassFrequency. Limits are rounded to one decimal, so the sums of 0.1 steps
                // leave no value on a limit outside its class.
                stClass.classLimit.last = Math.round((lowerLimit + limitDifference) * 10) / 10.0;
                if (this.type.equals("Decimal numbers (like 1.1,2.2,3.2)")) {
                    // The boundaries sit halfway into the 0.1 gap between consecutive decimal
                    // classes.
                    stClass.classBoundary.first = stClass.classLimit.first - 0.05;
                    stClass.classBoundary.last = stClass.classLimit.last + 0.05;

                } else {
                    // The boundaries sit halfway into the gap of 1 between consecutive
                    // whole-number classes.
                    stClass.classBoundary.first = stClass.classLimit.first - 0.5;
                    stClass.classBoundary.last = stClass.classLimit.last + 0.5;
                }
                stClass.frequency = findClassFrequency(stClass.classLimit.last, stClass.classLimit.first);
                stClass.relativeFrequency = stClass.frequency/totalFrequency;
                stClass.cumulativeFrequency = stClass.frequency;
                stClass.midPoint = (stClass.classLimit.first + stClass.classLimit.last)/2;
                table.classes[i]= stClass;

            }
            else
            {
                StatClass stClass = new StatClass();
                /*
                the next class limit starts right after the previous class's upper limit,
                which we get from table.classes[i-1].classLimit.last.
                 */
                if (this.type.equals("Decimal numbers (like 1.1,2.2,3.2)")) {
                    stClass.classLimit.first = Math.round((table.classes[i-1].classLimit.last + 0.1) * 10) / 10.0;
                } else {
                    stClass.classLimit.first = table.classes[i-1].classLimit.last + 1;
                }
                stClass.classLimit.last = Math.round((stClass.classLimit.first + limitDifference) * 10) / 10.0;
                if (this.type.equals("Decimal numbers (like 1.1,2.2,3.2)")) {
                    stClass.classBoundary.first = stClass.classLimit.first - 0.05;
                    stClass.classBoundary.last = stClass.classLimit.last + 0.05;

                } else {
                    stClass.classBoundary.first = stClass.classLimit.first - 0.5;
                    stClass.classBoundary.last = stClass.classLimit.last + 0.5;
                }
                stClass.frequency = findClassFrequency(stClass.classLimit.last, stClass.classLimit.first);
                stClass.relativeFrequency = stClass.frequency/totalFrequency;
                // This is a running total, so the last class holds the count of values falling
                // inside any class.
                stClass.cumulativeFrequency = stClass.frequency + table.classes[i-1].cumulativeFrequency;
                stClass.midPoint = (stClass.classLimit.first + stClass.classLimit.last) / 2;
                table.classes[i] = stClass;
            }
        }
    }
    /**
     * Counts values inside the inclusive range. A value lying between two classes is counted in
     * neither.
     */
    public double findClassFrequency (double top,double bottom)
    {
        double count=0;
        for(int i =0;i<this.size;i++)
        {
            if((numbers[i]>=bottom) && (numbers[i]<=top))
            {
                count++;
            }
        }
        return count;
    }
    /**
     * Adds up the cumulative frequencies themselves, not the class frequencies.
     */
    public static double totalCumulativeFrequency()
    {
        double total=0.0;
        for(int i =0;i<(int) noOfGroups;i++)
        {
            total+=table.classes[i].cumulativeFrequency;
        }
        return total;
    }
    public static double sumClassMark()
    {
        double ret = 0.0;
        for(int i=0;i<(int)noOfGroups;i++)
        {
            ret+=table.classes[i].midPoint;
        }
        return ret;
    }
    // ok class are setted lets calculate all value here as we need.
    public static double calculateArithmeticMean()
    {
        double ret = 0.0;
        for (int i=0;i<(int)noOfGroups;i++)
        {
         ret +=table.classes[i].frequency *  table.classes[i].midPoint;
        }
        // Divides by the number of parsed values, not by the sum of class frequencies.
        return ret/totalFrequency;
    }

    public static double calculateGeometricMean()
    {
        double ret = 0.0;
        for(int i=0;i<(int)noOfGroups;i++)
        {
            // A zero midpoint gives negative infinity from log10, and a negative midpoint gives
            // NaN.
            ret += table.classes[i].frequency * Math.log10(table.classes[i].midPoint);
        }

        return Math.pow(10,ret/ totalFrequency);
    }
    public static double calculateHarmonicMean()
    {
        double ret = 0.0;
        for (int i=0;i<(int)noOfGroups;i++)
        {
            ret += table.classes[i].frequency / table.classes[i].midPoint;
        }
        return CalculatorStatistic.totalFrequency / ret;
    }
    /**
     * Grouped median is L + (h / f) × (n/2 − CF before), with h the width between the class
     * boundaries.
     */
    public static double calculateMedian()
    {
        double ret=0.0;
        try {
            double nOverTwo = CalculatorStatistic.totalFrequency / 2;
            int medianClass = 0;
            for (int i = 0; i < (int) noOfGroups; i++) {
                // If no cumulative frequency exceeds n/2, medianClass stays 0.
                if (table.classes[i].cumulativeFrequency >  nOverTwo) {
                    medianClass = i;
                    break;
                }
            }
            double classLimit = table.classes[medianClass].classBoundary.first;
            double classWidth = table.classes[medianClass].classBoundary.last - classLimit;
            double classFrequency = table.classes[medianClass].frequency;
            double cFrequencyBefore = 0.0;

            if (medianClass == 0) {
                cFrequencyBefore = 0.0;
            } else {
                cFrequencyBefore = table.classes[medianClass - 1].cumulativeFrequency;
            }
                // Example: L 9.5, h 10, f 4, n 10, CF before 3 gives 9.5 + 10/4 × 2 = 14.5. A zero f
                // yields Infinity or NaN rather than an exception.
                ret= classLimit + (classWidth / classFrequency) * ((totalFrequency / 2) - cFrequencyBefore);
        }
        catch (Exception e)
        {
            return ret;
        }
        return ret;


    }
    /**
     * Grouped mode is L + h(f1 − f0) / ((f1 − f0) + (f1 − f2)). With the strict > test, a tie
     * keeps the earliest class.
     */
    public static double calculateMode()
    {
        double ret = 0.0;
        try {
            double largest = table.classes[0].frequency;

            int modePosition = 0;
            for (int i = 1; i < (int) noOfGroups; i++) {
                if (table.classes[i].frequency > largest) {
                    largest = table.classes[i].frequency;
                    modePosition = i;
                }
            }
            double freqBefore = 0.0;
            double freqAfter = 0.0;

            if (modePosition == 0) {
                freqBefore = 0.0;
            } else {
                freqBefore = table.classes[modePosition - 1].frequency;
            }

            // classes.length equals noOfGroups, because the table is sized from it.
            if (modePosition == (table.classes.length - 1)) {
                freqAfter = 0.0;
            } else {
                freqAfter = table.classes[modePosition + 1].frequency;
            }

            double modeClassLowerBoundary = table.classes[modePosition].classBoundary.first;
            double classWidth = table.classes[modePosition].classBoundary.last - modeClassLowerBoundary;

            ret= modeClassLowerBoundary +
                    ((classWidth * (largest - freqBefore)) / ((largest - freqBefore) + (largest - freqAfter)));
        }
        catch (Exception e)
        {
            return ret;
        }
        return ret;

    }
    public static double calculateVariance()
    {
        double ret = 0.0;
        double vari = 0.0;
        for(int i =0; i<(int)noOfGroups;i++)
        {
            ret+=table.classes[i].frequency * table.classes[i].midPoint;
        }

        double mean = ret / totalFrequency;
        for(int i =0;i<(int)noOfGroups;i++)
        {
            vari+=table.classes[i].frequency * ((table.classes[i].midPoint - mean) * (table.classes[i].midPoint-mean));
        }
        return vari/totalFrequency;
    }
    public static double calculateStandardDeviation()
    {

        return Math.sqrt(CalculatorStatistic.calculateVariance());
    }
    public static double coefficientVariation()
    {
        // The result is a percentage.
        return CalculatorStatistic.calculateStandardDeviation()
                / CalculatorStatistic.calculateArithmeticMean()*100;
    }
    public static double calculateCoefficientSkewnessValue()
    {
        double mean = CalculatorStatistic.calculateArithmeticMean();
        double median = CalculatorStatistic.calculateMedian();
        double sd = CalculatorStatistic.calculateStandardDeviation();
        // Pearson skewness is 3(mean − median) / sd. An sd of 0 yields Infinity or NaN.
        return (3*(mean-median)) / sd;
    }
    /**
     * k of 1, 2 and 3 gives Q1, the median and Q3, using the same interpolation as
     * calculateMedian.
     */
    public static double quartile(double k)
    {
        double quartilePosition = k * CalculatorStatistic.totalFrequency / 4;
        int quartileClass = 0;
        for(int i=0;i<(int)noOfGroups;i++)
        {
            // If no cumulative frequency exceeds k·n/4, quartileClass stays 0.
            if(table.classes[i].cumulativeFrequency>quartilePosition)
            {
                quartileClass = i;
                break;
            }
        }
        double classLowerBoundary = table.classes[quartileClass].classBoundary.first;
        double classWidth = table.classes[quartileClass].classBoundary.last - classLowerBoundary;
        double classFrequency = table.classes[quartileClass].frequency;
        double cFrequencyBefore = 0.0;
        if (quartileClass != 0) {
            cFrequencyBefore = table.classes[quartileClass-1].cumulativeFrequency;
        }

        return classLowerBoundary + (classWidth/classFrequency)*(((k*totalFrequency) /4) -cFrequencyBefore);

    }
}
