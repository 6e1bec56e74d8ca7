/*
 * Lists five body measurements, such as weight and metabolic rate, as enum constants.
 */
package com.tortavio.inbody

enum class BodyCardDetailType {
  BODY_FAT, WEIGHT, SKELETAL_MUSCLE_MASS, BODY_FAT_MASS, METABOLIC_RATE;
}
