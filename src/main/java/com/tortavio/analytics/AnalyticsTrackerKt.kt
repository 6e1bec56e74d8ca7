package com.tortavio.analytics
