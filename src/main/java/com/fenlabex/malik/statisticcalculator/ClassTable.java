/*
 * Holds the classes of a grouped frequency table as a stack. All fields are static, so every
 * instance shares one array, and each new ClassTable replaces it and resets top to 0.
 */
package com.fenlabex.malik.statisticcalculator;

import java.io.Serializable;

public class ClassTable implements Serializable {
    static StatClass []classes;
    static int top = -1;
    static int size;
    ClassTable(int len)
    {
        classes = new StatClass[len];
        this.size = len;
        this.top = 0;
    }
    public void push(StatClass statClass)
    {
        // Entries beyond size are dropped with a message. Entries written straight into classes by
        // index leave top unchanged, so print, peek and pop see only pushed ones.
        if(top<this.size)
        {
            classes[top] = statClass;
            top+=1;
        }
        else
        {
            System.out.println("STACK OVERFLOW!!!");
        }
    }
    public StatClass peek()
    {
        // Needs at least one pushed entry, since top 0 reads index −1.
        return classes[top-1];
    }
    public StatClass pop()
    {
        if(top>0)
        {
            StatClass sc = classes[top-1];
            top--;
            return sc;
        }
        else
        {
            System.out.println("STACK UNDERFLOW");
            return null;
        }
    }
    public void print()
    {
        for(int i=0;i<top;i++)
        {
            System.out.println( classes[i]);
        }
    }

}
