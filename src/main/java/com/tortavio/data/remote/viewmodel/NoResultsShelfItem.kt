/*
 * Declares a stateless singleton StudioShelfItem that carries no data.
 */
package com.tortavio.data.remote.viewmodel

object NoResultsShelfItem : StudioShelfItem()
