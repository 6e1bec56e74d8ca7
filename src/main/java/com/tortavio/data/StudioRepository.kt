package com.tortavio.data
