/*
 * Computes descriptive statistics of raw, ungrouped values typed as a comma-separated list.
 * convertStringToNumber has to run first, because it fills numbers and totalFrequency, which every
 * other method reads. Variance builds on the mean, and skewness builds on the mean, median and
 * standard deviation. calculateMedian reorders numbers in place, so any later call sees the array
 * sorted from largest to smallest.
 */
package com.fenlabex.malik.statisticcalculator;

// This Class Required when the data is unGrouped.
public class CalculatorUnGroup
{
    double totalFrequency=0;
    double numbers[];
    //converting string(user entered number) to array and get total frequency
    public double[] convertStringToNumber(String members)
    {
        String []arr= members.split(",");
        numbers = new double[arr.length];
        int i=1;
        for(String s:arr)
        {
            this.numbers[i-1]=Double.parseDouble(s);
            // i is stored before it grows, so after n entries totalFrequency is n; a blank entry
            // such as the middle of "1,,2" makes parseDouble throw.
            totalFrequency=i++;
        }
        return this.numbers;
    }
    public double sumAll()
    {
        double sum =0.0;
        for(double d:numbers)
        {
            sum=sum+d;
        }
        return sum;
    }
    public double calculateArithmeticMean()
    {
        return this.sumAll()/totalFrequency;
    }
    public double calculateGeometricMean()
    {
        double result =1;
        for(double d:numbers)
        {
            result =result*d;
        }
        // Takes the n-th root of the product, so a single 0 makes the result 0 and a negative
        // product gives NaN.
        return Math.pow(result, 1.0/this.numbers.length);
    }
    public double calculateHarmonicMean()
    {
        double sum =0;

        for(double di:numbers)
        {
            // A single 0 among finite values adds Infinity to the sum, so the mean comes out as 0.
            sum =sum+1/di;
        }
        return this.totalFrequency/sum;
    }
    public double calculateMedian()
    {
        double ret = 0.0;
        try {
            if (this.numbers.length == 1) {
                ret = numbers[0];
            } else {
                int size = this.numbers.length;
                // sorts the numbers in place (descending)
                for (int round = 0; round < size; round++) {
                    for (int j = 0; j < size; j++) {
                        if (numbers[j] < numbers[round]) {
                            double temp = numbers[round];
                            numbers[round] = numbers[j];
                            numbers[j] = temp;
                        }
                    }
                }
                // For example, 4,1,3,2 sorts to 4,3,2,1, and the even size averages positions 1
                // and 2, giving 2.5.
                if (size % 2 != 0) {
                    ret = numbers[size / 2];
                } else {
                    ret = (numbers[(size / 2) - 1] + numbers[(size / 2)]) / 2;
                }
            }
        }
        catch (Exception e)
        {
            return ret;
            }
        return ret;
    }
    public double calculateMode()
    {
        // 111111.111111 marks data without a mode, as Output_Dynamic reads it.
        double ret = 111111.111111;
        try {

            double repeat[] = new double[this.numbers.length];
            // repeat[i] counts how often numbers[i] occurs in the whole array, so equal values get
            // equal counts.
            for (int i = 0; i < this.numbers.length; i++) {
                int count = 0;
                for (int j = 0; j < this.numbers.length; j++) {
                    if (this.numbers[i] == this.numbers[j]) {
                        count++;
                    }
                }
                repeat[i] = count;
            }
            double maxOccurence = repeat[0];
            double mostRepeat = this.numbers[0];
            for (int i = 0; i < repeat.length; i++) {
                // The strict test keeps the earliest of tied counts: for 2,5,5,2 every count is 2
                // and the mode is 2. Because calculateMedian reorders numbers, which tied value
                // wins depends on whether it ran first.
                if (repeat[i] > maxOccurence) {
                    maxOccurence = repeat[i];
                    mostRepeat = this.numbers[i];
                }
            }
      // when no value repeats, there is no mode and ret keeps the marker
      if  (maxOccurence!=1)
      {
          ret = mostRepeat;
      }
        }
        catch (Exception e)
        {
            return ret;
        }
        return ret;
    }
    public double calculateRange()
    {
        return this.calculateLargestValue()-this.calculateSmallestValue();
    }
    public double calculateSmallestValue()
    {
        double smallest = numbers[0];
        for(double d:this.numbers)
        {
            if (d < smallest)
                smallest = d;
        }
        return smallest;
    }
    public double calculateLargestValue()
    {
        double largest = numbers[0];
        for(double d:this.numbers)
        {
            if (d > largest)
                largest = d;
        }
        return largest;
    }
    public double calculateVariance()
    {
        double vari =0;
        double mean = this.calculateArithmeticMean();
       for (double d: this.numbers)
        {
            // Divides by n rather than n−1, so values 2 and 4 give mean 3 and variance (1+1)/2 =
            // 1.
            vari += (Math.pow((d-mean), 2));
        }
        return vari/totalFrequency;
    }
    public double calculateStandardDeviation()
    {
        return Math.sqrt(this.calculateVariance());
    }
    public double calculateCoefficientSkewness()
    {
        // The median call here also sorts numbers in place.
        return (3*(this.calculateArithmeticMean()-this.calculateMedian()))/this.calculateStandardDeviation();
    }
}
