package com.syrovik.samapp.core.data.repos

/** The users repository, under the name the sorting and the parental module give it. */
typealias UsersRepository = UsersRepository2
