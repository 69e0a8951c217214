package com.altenix.hjhp.utils.imgs;

/**
 * TransitionEffect
 * <br/>
 * <ul>
 * Convenient class to select desired animation easily:
 * <li>{@link #Accordion}</li>
 * </ul>
 */
public enum TransitionEffect {
    Accordion,
}
