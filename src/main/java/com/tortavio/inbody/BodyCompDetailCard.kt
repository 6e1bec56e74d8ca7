/*
 * Declares an empty interface, so implementing it adds no members.
 */
package com.tortavio.inbody

interface BodyCompDetailCard
