/*
 * Declares UpdateSetPlan as an empty class with no members or behavior.
 */
package com.talveza.vcc.util

class UpdateSetPlan
