package com.tortavio.service
