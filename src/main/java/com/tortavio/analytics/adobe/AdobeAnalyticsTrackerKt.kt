package com.tortavio.analytics.adobe
