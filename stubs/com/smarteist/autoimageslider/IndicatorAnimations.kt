// Stand-in for the auto image slider library (com.smarteist.autoimageslider): how the page indicator marks the current slide.
package com.smarteist.autoimageslider

enum class IndicatorAnimations {
    WORM
}
