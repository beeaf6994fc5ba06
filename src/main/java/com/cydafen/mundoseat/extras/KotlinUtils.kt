package com.cydafen.mundoseat.extras
