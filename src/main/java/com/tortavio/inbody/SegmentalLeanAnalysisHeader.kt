/*
 * Empty type that only marks itself as a BodyCompDetailCard.
 */
package com.tortavio.inbody

class SegmentalLeanAnalysisHeader : BodyCompDetailCard
